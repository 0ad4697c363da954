// Stand-in for the androidx data-binding runtime (databinding-runtime), which no registry serves: only what this app calls.
package androidx.databinding;

public interface DataBindingComponent {
}
