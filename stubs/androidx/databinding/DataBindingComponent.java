// Stand-in for the data-binding runtime (not served here): the component handed to a mapper.
package androidx.databinding;

public interface DataBindingComponent {
}
