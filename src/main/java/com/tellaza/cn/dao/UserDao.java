/*
 * greenDAO data access object for User rows keyed by phone-number text instead of a generated
 * number. bindValues writes the three fields as parameters 1 to 3, and readEntity rebuilds a User
 * from three cursor columns. The caller supplies the key, so updateKeyAfterInsert ignores the
 * SQLite row id and hands back the phone. insertOrReplace with a phone that already exists
 * overwrites that account's row.
 */
package com.tellaza.cn.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER", written by hand in the layout greenDAO uses. The phone number is the
 * primary key, so one row is kept per account.
 */
public class UserDao extends AbstractDao<User, String> {

    public static final String TABLENAME = "USER";

    /**
     * Properties of entity User.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The phone property is flagged as the primary key, so load and delete by key take a phone
         * string.
         */
        public final static Property User_phone = new Property(0, String.class, "user_phone", true, "USER_PHONE");
        public final static Property User_name = new Property(1, String.class, "user_name", false, "USER_NAME");
        public final static Property User_password = new Property(2, String.class, "user_password", false, "USER_PASSWORD");
    }

    public UserDao(DaoConfig config) {
        super(config);
    }

    public UserDao(DaoConfig config, UserDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The key is NOT NULL, so SQLite rejects an insert of a User with a null phone.
        db.execSQL("CREATE TABLE " + constraint + "\"USER\" (" +
                "\"USER_PHONE\" TEXT PRIMARY KEY NOT NULL ," + // 0: user_phone
                "\"USER_NAME\" TEXT," + // 1: user_name
                "\"USER_PASSWORD\" TEXT);"); // 2: user_password
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, User entity) {
        // Bindings are reset because the statement is reused; any null field is left unbound and
        // written as NULL.
        stmt.clearBindings();
        String user_phone = entity.getUser_phone();
        if (user_phone != null) {
            stmt.bindString(1, user_phone);
        }
        String user_name = entity.getUser_name();
        if (user_name != null) {
            stmt.bindString(2, user_name);
        }
        String user_password = entity.getUser_password();
        if (user_password != null) {
            stmt.bindString(3, user_password);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, User entity) {
        // Same binding as the overload above for the platform statement type; keep both identical.
        stmt.clearBindings();
        String user_phone = entity.getUser_phone();
        if (user_phone != null) {
            stmt.bindString(1, user_phone);
        }
        String user_name = entity.getUser_name();
        if (user_name != null) {
            stmt.bindString(2, user_name);
        }
        String user_password = entity.getUser_password();
        if (user_password != null) {
            stmt.bindString(3, user_password);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is read as a string, matching the TEXT primary key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public User readEntity(Cursor cursor, int offset) {
        return new User(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // user_phone
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // user_name
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // user_password
        );
    }

    @Override
    public void readEntity(Cursor cursor, User entity, int offset) {
        // Refreshes an existing User in place from the row.
        entity.setUser_phone(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUser_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUser_password(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final String updateKeyAfterInsert(User entity, long rowId) {
        // Nothing is copied back: the rowId SQLite reports is not the key, so the phone already on
        // the entity is returned.
        return entity.getUser_phone();
    }

    @Override
    public String getKey(User entity) {
        return entity != null ? entity.getUser_phone() : null;
    }

    @Override
    public boolean hasKey(User entity) {
        // Only the phone counts as the key; name and password play no part here.
        return entity.getUser_phone() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO run UPDATE statements for users already stored.
        return true;
    }
}
