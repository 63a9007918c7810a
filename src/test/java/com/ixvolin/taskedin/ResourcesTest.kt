/*
 * Checks under Robolectric that the app's own string and a lifecycle-process library id both
 * resolve through the test application's resources.
 */
package com.ixvolin.taskedin

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The linked resources reach Robolectric: the app's strings and its first-commit R values. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesTest {
    @Test
    fun linkedResourcesKeepTheFirstCommitIds() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        assertEquals("TaskedIn", app.getString(R.string.app_name))
        // getResourceEntryName maps the id back to its name, so an id missing from the linked
        // table makes the lookup fail instead of returning this name.
        assertEquals(
            "view_tree_lifecycle_owner",
            app.resources.getResourceEntryName(androidx.lifecycle.process.R.id.view_tree_lifecycle_owner)
        )
    }
}
