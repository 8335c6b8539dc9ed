package com.ralratia.option.main;

import android.app.Application;

import com.ralratia.greendao.gen.DaoMaster;
import com.ralratia.greendao.gen.DaoSession;
import com.ralratia.tcp.socket.SocketThreadManager;

/**
 * The application: the global context, the local database (watch list and search history) and
 * the quote connection.
 */
public class MyApplication extends Application {
    public static MyApplication application;
    /**
     * The kind of this build, compared with AppConstants: not the released build (APP_FORMAT),
     * which is packed with a channel; this one uses the default channel.
     */
    public static int debug_status = 0;

    private DaoSession daoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        daoSession = new DaoMaster(new DaoMaster.OpenHelper(this, "option.db").getWritableDb()).newSession();
        SocketThreadManager.getInstance().start();
    }

    public static MyApplication getApplication() {
        return application;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
