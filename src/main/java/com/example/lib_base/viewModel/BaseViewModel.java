/*
 * Empty base that bounds the VM type of the MVVM base activity and fragment.
 */
package com.example.lib_base.viewModel;

import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {
}
