/*
 * Stand-in for the interface that the data binding compiler (a Gradle plugin, not used here)
 * generates for each app. It lists the app's instance binding adapters; this app has none.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
