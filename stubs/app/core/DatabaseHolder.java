// Stand-in: androidx.room.RoomDatabase under an invented name.
package app.core;

public abstract class DatabaseHolder extends i7.RoomDatabase {
}
