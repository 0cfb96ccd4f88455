/*
 * A view model with no members of its own, relying on BaseViewModel.
 */
package com.obmetia.voice.viewmodel

import com.obmetia.voice.base.BaseViewModel

class WebViewViewModel : BaseViewModel() {
}
