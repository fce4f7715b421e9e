/*
 * View model for the message home screen. It adds nothing to BaseViewModel.
 */
package com.lm.message.viewmodel

import com.lm.common.base.viewmodel.BaseViewModel

class MessageHomeViewModel : BaseViewModel() {



   
}
