// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView): an option that names its own text.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
