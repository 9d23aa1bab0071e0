/*
 * Declares an empty ViewModel that inherits all its behaviour from BaseViewModel.
 */
package com.calbedor.nmip.common.ui.mine;

import com.calbedor.library.viewmodel.BaseViewModel;

public class TRSMineViewModel extends BaseViewModel {
}
