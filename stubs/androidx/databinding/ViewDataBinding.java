// Stand-in for the data-binding runtime (not served here): the type of a generated binding.
package androidx.databinding;

public abstract class ViewDataBinding {
}
