// Stand-in for androidx.databinding.DataBindingComponent (data-binding runtime, not served). The app
// has no binding adapters, so it declares nothing.
package androidx.databinding;

public interface DataBindingComponent {
}
