// Stand-in: androidx.room.RoomDatabase under an invented name (the base of GartatixDatabase).
package database;

public abstract class DatabaseHolder extends storage.DatabaseHolder {
}
