/*
 * Sets up process-wide services when the app starts. Before onCreate, the base context is wrapped
 * for localization with the device language as the default. onCreate then sets up logging, a
 * shared image loader that can decode SVG, Firebase, the emoji provider, the chat SDK and the
 * notification channels. Last, it starts Koin with the full list of feature and infrastructure
 * modules. The logging tree is planted first, so any Timber logging in the later steps already
 * goes through it.
 */
package com.ixvolin.taskedin.app

import android.content.Context
import coil.Coil
import coil.ImageLoader
import coil.decode.SvgDecoder
import com.akexorcist.localizationactivity.core.LocalizationApplicationDelegate
import com.chat.firebaseimpl.ChatSdk
import com.google.firebase.FirebaseApp
import com.ixvolin.taskedin.di.aboutModule
import com.ixvolin.taskedin.di.appConfigModule
import com.ixvolin.taskedin.di.authDi
import com.ixvolin.taskedin.di.changePasswordModule
import com.ixvolin.taskedin.di.companyFieldsModule
import com.ixvolin.taskedin.di.companyProfileModule
import com.ixvolin.taskedin.di.countriesModule
import com.ixvolin.taskedin.di.createTaskModule
import com.ixvolin.taskedin.di.createTaskToDosModule
import com.ixvolin.taskedin.di.databaseModule
import com.ixvolin.taskedin.di.departmentsModule
import com.ixvolin.taskedin.di.draftTaskModule
import com.ixvolin.taskedin.di.editCompanyProfileModule
import com.ixvolin.taskedin.di.editUserProfileModule
import com.ixvolin.taskedin.di.employeeModule
import com.ixvolin.taskedin.di.generalModule
import com.ixvolin.taskedin.di.historyLogModule
import com.ixvolin.taskedin.di.homeModule
import com.ixvolin.taskedin.di.imagePickerModule
import com.ixvolin.taskedin.di.inboxSearchModule
import com.ixvolin.taskedin.di.taskDetailsModule
import com.ixvolin.taskedin.di.initializingModule
import com.ixvolin.taskedin.di.joinRequestsModule
import com.ixvolin.taskedin.di.languageModule
import com.ixvolin.taskedin.di.memberTasksModule
import com.ixvolin.taskedin.di.networkModule
import com.ixvolin.taskedin.di.notificationModule
import com.ixvolin.taskedin.di.reportsModule
import com.ixvolin.taskedin.di.searchEmployeesModule
import com.ixvolin.taskedin.di.selectEmployeesModule
import com.ixvolin.taskedin.di.sentTaskModule
import com.ixvolin.taskedin.di.splashModule
import com.ixvolin.taskedin.di.taskAssigneeModule
import com.ixvolin.taskedin.di.taskDetails
import com.ixvolin.taskedin.di.taskGroupDetailsModule
import com.ixvolin.taskedin.di.taskGroupSearchModule
import com.ixvolin.taskedin.di.taskRequestDetailsPresentationDi
import com.ixvolin.taskedin.di.taskRequestModule
import com.ixvolin.taskedin.di.toDosModule
import com.ixvolin.taskedin.di.tasksModule
import com.ixvolin.taskedin.di.teamHierarchyModule
import com.ixvolin.taskedin.di.teamReportsModule
import com.ixvolin.taskedin.di.termsModule
import com.ixvolin.taskedin.di.useCasesModule
import com.ixvolin.taskedin.di.userProfileModule
import com.ixvolin.taskedin.di.userStateModule
import com.ixvolin.taskedin.notifications.createChatNotificationsChannels
import com.ixvolin.taskedin.notifications.createGeneralNotificationsChannel
import com.ixvolin.taskedin.notifications.createTasksNotificationsChannels
import com.ixvolin.taskedin.presentation.chat.chatDependencyModule
import com.ixvolin.taskedin.presentation.chat.chatModules
import com.ixvolin.taskedin.util.CrashlyticsTree
import com.vanniktech.emoji.EmojiManager
import com.vanniktech.emoji.google.GoogleEmojiProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import timber.log.Timber
import java.util.Locale

class Application : android.app.Application() {

    /**
     * This is created as a field because attachBaseContext runs before onCreate and already needs
     * it.
     */
    private val localizationDelegate = LocalizationApplicationDelegate()

    override fun attachBaseContext(base: Context) {
        // The device's current language is registered as the default before the context is
        // wrapped, so the delegate has a fallback when no language has been chosen.
        localizationDelegate.setDefaultLanguage(base, Locale.getDefault().language)
        // Only the context returned by the delegate is passed to super, so every resource lookup
        // in the app uses the localized context. Wrapping after super would have no effect,
        // because the base context can be attached only once.
        super.attachBaseContext(localizationDelegate.attachBaseContext(base))
    }

    override fun onCreate() {
        super.onCreate()
        // Timber logs go to CrashlyticsTree from this point on, so this must come before any setup
        // step that logs.
        Timber.plant(CrashlyticsTree())
        // Inside the componentRegistry lambda, this refers to the registry builder, so the
        // Application is captured in a local variable first and passed to SvgDecoder.
        val application = this

        // Svg loader
        val imageLoader =
            ImageLoader.Builder(application)
                .componentRegistry {
                    add(SvgDecoder(application))
                }.build()
        // Registering the loader globally means every Coil request in the app can decode SVG, not
        // just requests that build their own loader.
        Coil.setImageLoader(imageLoader)
        // Firebase
        FirebaseApp.initializeApp(application)

        EmojiManager.install(GoogleEmojiProvider())
        ChatSdk.initialize(application)
        // The three channel helpers run on every launch; their order here does not depend on the
        // startKoin call below.
        createChatNotificationsChannels()
        createTasksNotificationsChannels()
        createGeneralNotificationsChannel()
        // Koin
        startKoin {
            // this@Application is needed because inside startKoin, this is the Koin application
            // being configured.
            androidContext(this@Application)
            // All modules are loaded in one call. Starting Koin a second time in the same process
            // throws, so this block must run only once.
            modules(
                listOf(
                    generalModule,
                    networkModule,
                    databaseModule,
                    appConfigModule,
                    authDi,
                    splashModule,
                    homeModule,
                    inboxSearchModule,
                    chatDependencyModule,
                    createTaskToDosModule,
                    taskGroupSearchModule,
                    chatModules,
                    searchEmployeesModule,
                    historyLogModule,
                    countriesModule,
                    companyFieldsModule,
                    taskGroupDetailsModule,
                    taskRequestDetailsPresentationDi,
                    draftTaskModule,
                    userStateModule,
                    editUserProfileModule,
                    changePasswordModule,
                    initializingModule,
                    reportsModule,
                    sentTaskModule,
                    taskRequestModule,
                    teamReportsModule,
                    notificationModule,
                    tasksModule,
                    createTaskModule,
                    taskDetailsModule,
                    toDosModule,
                    taskAssigneeModule,
                    selectEmployeesModule,
                    editCompanyProfileModule,
                    companyProfileModule,
                    departmentsModule,
                    taskDetails,
                    userProfileModule,
                    useCasesModule,
                    imagePickerModule,
                    termsModule,
                    aboutModule,
                    languageModule,
                    joinRequestsModule,
                    teamHierarchyModule,
                    employeeModule,
                    memberTasksModule
                )
            )
        }
    }

    private fun enableStrictMode() {}
}
