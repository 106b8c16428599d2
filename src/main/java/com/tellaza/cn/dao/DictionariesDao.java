/*
 * greenDAO data access object that maps Dictionaries entities to a four-column table with an
 * auto-assigned long key. bindValues writes an entity into an insert or update statement, and
 * readEntity and readKey rebuild it from a cursor row. updateKeyAfterInsert copies the new row id
 * back into the entity. Every method relies on the same column order: id, code, name, type.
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
 * DAO for table "DICTIONARIES", written by hand in the layout greenDAO uses.
 */
public class DictionariesDao extends AbstractDao<Dictionaries, Long> {

    public static final String TABLENAME = "DICTIONARIES";

    /**
     * Properties of entity Dictionaries.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal passed to each Property must match the column order in createTable and the
         * cursor offsets in readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Code = new Property(1, String.class, "code", false, "CODE");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Type = new Property(3, String.class, "type", false, "TYPE");
    }

    public DictionariesDao(DaoConfig config) {
        super(config);
    }

    public DictionariesDao(DaoConfig config, UserDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this on a database that already has the table does
        // nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"DICTIONARIES\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CODE\" TEXT," + // 1: code
                "\"NAME\" TEXT," + // 2: name
                "\"TYPE\" TEXT);"); // 3: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DICTIONARIES\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Dictionaries entity) {
        // The statement is reused across entities, so old bindings are cleared first; a field left
        // null is then never bound and is stored as SQL NULL.
        stmt.clearBindings();
        Long id = entity.getId();
        // Bind indexes start at 1 while cursor offsets start at 0. A null id lets SQLite pick the
        // next AUTOINCREMENT value.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(2, code);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(4, type);
        }
    }

    /**
     * Same binding as the Database variant above, for the platform statement type; the two must be
     * kept in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Dictionaries entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(2, code);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(4, type);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset points at this entity's first column in the row, and the key is column 0 from
        // there.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Dictionaries readEntity(Cursor cursor, int offset) {
        return new Dictionaries(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // code
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // type
        );
    }

    @Override
    public void readEntity(Cursor cursor, Dictionaries entity, int offset) {
        // Fills an existing instance in place instead of allocating one, reading the same columns
        // as the method above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(Dictionaries entity, long rowId) {
        // Stores the id SQLite assigned, so later updates and deletes of this object find its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Dictionaries entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(Dictionaries entity) {
        // An entity with no id counts as having no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
