/*
 * Creates the activity's PrefUtil and installs a custom fragment factory before the base onCreate
 * runs, then shows the main layout. The factory loads each requested fragment class by name and
 * tries a PrefUtil constructor first, falling back to default construction when that constructor
 * is absent.
 */
package com.ralretia.newbase

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.ralretia.newbase.util.PrefUtil

/** Hosts the screens of the nav graph; screens that take a PrefUtil get the activity's one. */
class MainActivity : AppCompatActivity() {
    lateinit var prefUtil: PrefUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        prefUtil = PrefUtil(this)
        // The factory must be set before super.onCreate, which can recreate saved fragments.
        // prefUtil is assigned first, so the factory never reads it before it is initialised.
        supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
                val fragmentClass = loadFragmentClass(classLoader, className)
                return try {
                    fragmentClass.getConstructor(PrefUtil::class.java).newInstance(prefUtil)
                } catch (e: NoSuchMethodException) {
                    // getConstructor throws NoSuchMethodException when the class has no public
                    // constructor taking a PrefUtil. The default factory then needs a public
                    // no-argument constructor.
                    super.instantiate(classLoader, className)
                }
            }
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }
}
