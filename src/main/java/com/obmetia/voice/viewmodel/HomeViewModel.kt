/*
 * Declares a view model with no members beyond those of BaseViewModel.
 */
package com.obmetia.voice.viewmodel

import com.obmetia.voice.base.BaseViewModel

class HomeViewModel : BaseViewModel(){

}
