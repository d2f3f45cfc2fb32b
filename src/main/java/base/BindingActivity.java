package base;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

/**
 * An activity whose views come from one binding. The binding is built on first use, which must
 * come after super.onCreate (subclasses inflate with the activity's theme).
 */
public abstract class BindingActivity<T extends ViewBinding> extends AppCompatActivity {

    private T binding;

    protected abstract T createBinding();

    public T getBinding() {
        if (binding == null) {
            binding = createBinding();
        }
        return binding;
    }
}
