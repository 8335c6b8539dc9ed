package android.databinding;

import android.view.View;

/**
 * Test stand-in for the committed mapper, which names the 29 binding classes not yet written and
 * so stays out of the build: binds a layout (an included title_bar too) through the committed
 * binding class named after it. Goes when the committed DataBinderMapper is in the build.
 */
class DataBinderMapper {
    final static int TARGET_MIN_SDK = 16;

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        StringBuilder name = new StringBuilder("com.ralratia.option.databinding.");
        for (String word : view.getResources().getResourceEntryName(layoutId).split("_")) {
            name.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        }
        try {
            return (ViewDataBinding) Class.forName(name + "Binding")
                    .getMethod("bind", View.class, DataBindingComponent.class).invoke(null, view, bindingComponent);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(name + "Binding", e);
        }
    }
}
