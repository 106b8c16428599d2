/*
 * Per-session set of DAOs for the user, dictionary and sensor tables, built from the configs the
 * master registered. Each config is cloned before its identity scope is set, so caches are not
 * shared between sessions.
 */
package com.tellaza.cn.dao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Session holding one DAO per table, each with its own identity scope. Written by hand in the
 * layout greenDAO uses.
 */
public class UserDaoSession extends AbstractDaoSession {

    private final DaoConfig userDaoConfig;
    private final DaoConfig dictionariesDaoConfig;
    private final DaoConfig sensorDictionaryDaoConfig;

    private final UserDao userDao;
    private final DictionariesDao dictionariesDao;
    private final SensorDictionaryDao sensorDictionaryDao;

    public UserDaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The map entry comes from UserDaoMaster's registration; cloning keeps this session's
        // identity scope out of the master's shared config.
        userDaoConfig = daoConfigMap.get(UserDao.class).clone();
        userDaoConfig.initIdentityScope(type);

        dictionariesDaoConfig = daoConfigMap.get(DictionariesDao.class).clone();
        dictionariesDaoConfig.initIdentityScope(type);

        sensorDictionaryDaoConfig = daoConfigMap.get(SensorDictionaryDao.class).clone();
        sensorDictionaryDaoConfig.initIdentityScope(type);

        // Passing this session lets each DAO reach the session it belongs to.
        userDao = new UserDao(userDaoConfig, this);
        dictionariesDao = new DictionariesDao(dictionariesDaoConfig, this);
        sensorDictionaryDao = new SensorDictionaryDao(sensorDictionaryDaoConfig, this);

        // Registering by entity class lets the session's generic insert, load and delete calls
        // find the right DAO.
        registerDao(User.class, userDao);
        registerDao(Dictionaries.class, dictionariesDao);
        registerDao(SensorDictionary.class, sensorDictionaryDao);
    }

    public UserDao getUserDao() {
        return userDao;
    }

    public DictionariesDao getDictionariesDao() {
        return dictionariesDao;
    }

    public SensorDictionaryDao getSensorDictionaryDao() {
        return sensorDictionaryDao;
    }
}
