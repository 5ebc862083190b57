// Stand-in: androidx.room.RoomDatabase under an invented name.
package storage;

public abstract class DatabaseHolder extends app.storage.DatabaseHolder {
}
