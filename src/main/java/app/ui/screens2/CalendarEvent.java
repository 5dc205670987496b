/*
 * Immutable value holding an event's time, date and text strings. Equality and hashing run over
 * those three fields, and the text form also reports a fixed star count.
 */
package app.ui.screens2;

public final class CalendarEvent {
    public final String time;
    public final String date;
    public final String text;

    public CalendarEvent(String time, String date, String text) {
        this.time = time;
        this.date = date;
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalendarEvent)) {
            return false;
        }
        CalendarEvent calendarEvent = (CalendarEvent) obj;
        // All three fields must be non-null on this object, since equals is called on each of
        // them; a null on the other object just yields false.
        return this.time.equals(calendarEvent.time)
                && this.date.equals(calendarEvent.date)
                && this.text.equals(calendarEvent.text);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in order with multiplier 31, so swapping the date and text values
        // generally changes the hash.
        int result = this.time.hashCode() * 31;
        result = (result + this.date.hashCode()) * 31;
        result = (result + this.text.hashCode()) * 31;
        // Every event has a fixed rating of 4 stars
        return Integer.hashCode(4) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CalendarEvent(time=").append(this.time).append(", date=").append(this.date).append(", text=");
        sb.append(this.text);
        sb.append(", stars=4)");
        return sb.toString();
    }
}
