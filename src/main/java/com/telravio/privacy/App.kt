package com.telravio.privacy

import android.app.Application
import com.cssq.base.config.ProjectConfig
import com.telravio.privacy.db.AppDatabase

/**
 * Hands the application to the base library and opens the database.
 */
class App : Application() {
    /**
     * Called once per process, before any activity, service or receiver is created.
     */
    override fun onCreate() {
        super.onCreate()
        ProjectConfig.init(this)
        AppDatabase.init(this)
    }
}
