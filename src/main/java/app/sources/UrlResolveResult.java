package app.sources;

/** A source URL lookup: UrlResult, NoSourceUrl or UnavailableSource. */
public abstract class UrlResolveResult {
}
