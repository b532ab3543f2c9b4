package com.ralvovia.scp_001.users.fragments.advanced_account_fragment

import app.ui.BaseViewModel
import managers.Navigator

/** The advanced settings screen: its one row opens the account deletion. */
class AdvancedAccountFragmentViewModel(
    @JvmField
    val navigator: Navigator
) : BaseViewModel()
