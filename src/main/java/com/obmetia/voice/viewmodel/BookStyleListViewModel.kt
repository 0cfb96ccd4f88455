/*
 * A view model that adds nothing to what BaseViewModel provides.
 */
package com.obmetia.voice.viewmodel

import com.obmetia.voice.base.BaseViewModel

class BookStyleListViewModel : BaseViewModel()
