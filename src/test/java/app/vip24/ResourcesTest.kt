/*
 * Checks resources under Robolectric in two ways. Each layout file is inflated through its
 * generated binding class, found by name, and every View or nested binding field must be non-null.
 * Layouts that contain a nav-host fragment are skipped there and checked instead by launching
 * HomeActivity for a logged-in user, whose nav graph and drawer items must load.
 */
package app.vip24

import android.view.LayoutInflater
import androidx.navigation.findNavController
import androidx.viewbinding.ViewBinding
import app.vip24.ui.home.HomeActivity
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import androidx.appcompat.app.AppCompatActivity
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    /** Every layout inflates through its own binding class, and every view the binding holds is found. */
    @Test
    fun everyBindingInflatesWithAllItsViews() {
        val layouts = File("src/main/res/layout").listFiles()!!
        // Pins the number of layout files, so adding or removing one fails here until this count
        // is updated.
        assertEquals(97, layouts.size)
        for (file in layouts) {
            // layouts holding the nav host need HomeActivity (Hilt): the test below inflates them there
            if (holdsNavHost(file)) continue
            // Derives the binding class name from the file name, so a_b_c.xml becomes ABCBinding.
            val name = file.name.removeSuffix(".xml").split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding"
            val cls = Class.forName("app.vip24.databinding.$name")
            // a fresh activity each
            val inflater = Robolectric.buildActivity(AppCompatActivity::class.java).create().get().layoutInflater
            val binding = cls.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
            assertNotNull(name, binding)
            // Checks View fields, and also nested binding fields, which come from included
            // layouts.
            for (f in cls.fields) if (android.view.View::class.java.isAssignableFrom(f.type) || ViewBinding::class.java.isAssignableFrom(f.type))
                assertNotNull("$name.${f.name}", f.get(binding))
        }
    }

    private fun holdsNavHost(file: File): Boolean = file.readText().let { text ->
        text.contains("<fragment") || Regex("@layout/(\\w+)").findAll(text)
            .any { holdsNavHost(File(file.parentFile, it.groupValues[1] + ".xml")) }
    }

    @Test
    fun homeDrawerAndNavigationGraphLoad() {
        AppDriver.loggedIn("9000000002")
        val home = AppDriver.launch(HomeActivity::class.java)
        val nav = home.findNavController(R.id.nav_host_fragment_content_nav)
        assertEquals(R.id.homeFragment, nav.graph.startDestinationId)
        val menu = home.findViewById<NavigationView>(R.id.nav_view).menu
        for (id in listOf(R.id.logout, R.id.youtube, R.id.appSettings, R.id.gameRules, R.id.gameTimings, R.id.myCommission, R.id.myCustomers))
            assertNotNull(menu.findItem(id))
        assertTrue(menu.size() > 7)
    }
}
