// Stand-in: androidx.room.RoomDatabase under an invented name.
package app.storage;

public abstract class DatabaseHolder extends app.core.DatabaseHolder {
}
