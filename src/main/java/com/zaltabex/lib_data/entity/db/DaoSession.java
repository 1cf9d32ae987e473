/*
 * Builds one DAO per entity for each session from the master's shared configs and registers it by
 * entity class. Generic calls on the session, such as queryBuilder(cls) or update(entity), find
 * their DAO through that registration.
 */
package com.zaltabex.lib_data.entity.db;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.zaltabex.lib_data.entity.piaon.PianoSong;

import com.zaltabex.lib_data.entity.piaon.PianoSongDao;


/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig pianoSongDaoConfig;
    private final DaoConfig videoInfoEntityDaoConfig;

    private final PianoSongDao pianoSongDao;
    private final VideoInfoEntityDao videoInfoEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloned so that this session's identity scope is its own and not shared with other
        // sessions.
        pianoSongDaoConfig = daoConfigMap.get(PianoSongDao.class).clone();
        // type comes from newSession, which uses IdentityScopeType.Session when no type is given.
        pianoSongDaoConfig.initIdentityScope(type);

        videoInfoEntityDaoConfig = daoConfigMap.get(VideoInfoEntityDao.class).clone();
        videoInfoEntityDaoConfig.initIdentityScope(type);

        pianoSongDao = new PianoSongDao(pianoSongDaoConfig, this);
        videoInfoEntityDao = new VideoInfoEntityDao(videoInfoEntityDaoConfig, this);

        // An entity class that is not registered here has no DAO in this session.
        registerDao(PianoSong.class, pianoSongDao);
        registerDao(VideoInfoEntity.class, videoInfoEntityDao);
    }
    
    public PianoSongDao getPianoSongDao() {
        return pianoSongDao;
    }

    public VideoInfoEntityDao getVideoInfoEntityDao() {
        return videoInfoEntityDao;
    }

}
