// Stand-in for the short name that eight binding classes give androidx.databinding.DataBindingComponent
// (data-binding runtime, not served); DataBindingComponent is one.
package androidx.databinding;

public interface c_2 {
}
