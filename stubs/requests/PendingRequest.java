// Stand-in: the pending request a state holds in app.ui2.ToggleContinuation kind 1 (only tested for null there; no other use).
package requests;

public interface PendingRequest {
}
