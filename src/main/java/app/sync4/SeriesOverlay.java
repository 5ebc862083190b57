/*
 * Holds an immutable set of optional metadata for a title: twelve nullable fields covering
 * description, image and trailer URLs, genre, year, duration, rating, season count, cast, director
 * and country. withSeasonCount derives a copy in which only the season count differs. equals,
 * hashCode and toString cover all twelve fields in the full constructor's parameter order, not in
 * the order the fields are declared.
 */
package app.sync4;

import java.util.Objects;

public final class SeriesOverlay {
    public final String backdropUrl;
    public final String castNames;
    public final String country;
    public final String description;
    public final String director;
    public final Integer durationSec;
    public final String genre;
    public final String posterUrl;
    public final Float ratingOutOf10;
    public final Integer seasonCount;
    public final String trailerUrl;
    public final Integer year;

    /**
     * Gives an overlay with every field null. It equals any other empty overlay and has hashCode
     * 0.
     */
    public SeriesOverlay() {
        this(null, null, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Copies every field of the given overlay except seasonCount, which takes the new value, and
     * the original is left unchanged. Passing null clears the count. The arguments follow the full
     * constructor's order, so seasonCount is the ninth.
     */
    public static SeriesOverlay withSeasonCount(SeriesOverlay seriesOverlay, Integer seasonCount) {
        return new SeriesOverlay(seriesOverlay.description, seriesOverlay.posterUrl, seriesOverlay.backdropUrl, seriesOverlay.genre, seriesOverlay.year, seriesOverlay.durationSec, seriesOverlay.ratingOutOf10, seriesOverlay.trailerUrl, seasonCount, seriesOverlay.castNames, seriesOverlay.director, seriesOverlay.country);
    }

    public final Integer getYear() {
        return this.year;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeriesOverlay)) {
            return false;
        }
        SeriesOverlay seriesOverlay = (SeriesOverlay) obj;
        // Objects.equals makes a null field equal only to null. Float.equals treats NaN as equal
        // to NaN and 0.0f as different from -0.0f.
        return Objects.equals(this.description, seriesOverlay.description) && Objects.equals(this.posterUrl, seriesOverlay.posterUrl) && Objects.equals(this.backdropUrl, seriesOverlay.backdropUrl) && Objects.equals(this.genre, seriesOverlay.genre) && Objects.equals(this.year, seriesOverlay.year) && Objects.equals(this.durationSec, seriesOverlay.durationSec) && Objects.equals(this.ratingOutOf10, seriesOverlay.ratingOutOf10) && Objects.equals(this.trailerUrl, seriesOverlay.trailerUrl) && Objects.equals(this.seasonCount, seriesOverlay.seasonCount) && Objects.equals(this.castNames, seriesOverlay.castNames) && Objects.equals(this.director, seriesOverlay.director) && Objects.equals(this.country, seriesOverlay.country);
    }

    public int hashCode() {
        String description = this.description;
        // A null field hashes as 0, and each step multiplies the running sum by 31 before adding
        // the next field. For example, an overlay with only year 2020 set hashes to 2020 times 31
        // to the seventh power, wrapping on int overflow.
        int result = (description == null ? 0 : description.hashCode()) * 31;
        String posterUrl = this.posterUrl;
        result = (result + (posterUrl == null ? 0 : posterUrl.hashCode())) * 31;
        String backdropUrl = this.backdropUrl;
        result = (result + (backdropUrl == null ? 0 : backdropUrl.hashCode())) * 31;
        String genre = this.genre;
        result = (result + (genre == null ? 0 : genre.hashCode())) * 31;
        Integer year = this.year;
        result = (result + (year == null ? 0 : year.hashCode())) * 31;
        Integer durationSec = this.durationSec;
        result = (result + (durationSec == null ? 0 : durationSec.hashCode())) * 31;
        Float ratingOutOf10 = this.ratingOutOf10;
        result = (result + (ratingOutOf10 == null ? 0 : ratingOutOf10.hashCode())) * 31;
        String trailerUrl = this.trailerUrl;
        result = (result + (trailerUrl == null ? 0 : trailerUrl.hashCode())) * 31;
        Integer seasonCount = this.seasonCount;
        result = (result + (seasonCount == null ? 0 : seasonCount.hashCode())) * 31;
        String castNames = this.castNames;
        result = (result + (castNames == null ? 0 : castNames.hashCode())) * 31;
        String director = this.director;
        result = (result + (director == null ? 0 : director.hashCode())) * 31;
        String country = this.country;
        return result + (country != null ? country.hashCode() : 0);
    }

    /**
     * Prints with the prefix Overlay, and null fields appear as the text null.
     */
    public String toString() {
        String description = this.description;
        String posterUrl = this.posterUrl;
        String backdropUrl = this.backdropUrl;
        String genre = this.genre;
        Integer year = this.year;
        Integer durationSec = this.durationSec;
        Float ratingOutOf10 = this.ratingOutOf10;
        String trailerUrl = this.trailerUrl;
        Integer seasonCount = this.seasonCount;
        String castNames = this.castNames;
        String director = this.director;
        String country = this.country;
        return "Overlay(description=" + description + ", posterUrl=" + posterUrl + ", backdropUrl=" + backdropUrl + ", genre=" + genre + ", year=" + year + ", durationSec=" + durationSec + ", ratingOutOf10=" + ratingOutOf10 + ", trailerUrl=" + trailerUrl + ", seasonCount=" + seasonCount + ", castNames=" + castNames + ", director=" + director + ", country=" + country + ")";
    }

    public final String getTrailerUrl() {
        return this.trailerUrl;
    }

    public final Integer getDurationSec() {
        return this.durationSec;
    }

    /**
     * The parameter order is description, posterUrl, backdropUrl, genre, year, durationSec,
     * ratingOutOf10, trailerUrl, seasonCount, castNames, director, country. Neighbouring
     * parameters often share a type, so swapped arguments still compile and must be checked by
     * eye.
     */
    public SeriesOverlay(String description, String posterUrl, String backdropUrl, String genre, Integer year, Integer durationSec, Float ratingOutOf10, String trailerUrl, Integer seasonCount, String castNames, String director, String country) {
        this.description = description;
        this.posterUrl = posterUrl;
        this.backdropUrl = backdropUrl;
        this.genre = genre;
        this.year = year;
        this.durationSec = durationSec;
        this.ratingOutOf10 = ratingOutOf10;
        this.trailerUrl = trailerUrl;
        this.seasonCount = seasonCount;
        this.castNames = castNames;
        this.director = director;
        this.country = country;
    }
}
