// The per-app interface the data-binding compiler generates; empty, as the app's binding adapters are static.
package android.databinding;

/**
 * Keep empty unless a non-static binding adapter is added.
 */
public interface DataBindingComponent {
}
