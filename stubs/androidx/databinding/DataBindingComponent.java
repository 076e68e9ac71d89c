// What the data-binding compiler would generate for this app (no such compiler runs in this
// build): the component handed through inflation. The app's bindings need no adapters from it.
package androidx.databinding;

public interface DataBindingComponent {
}
