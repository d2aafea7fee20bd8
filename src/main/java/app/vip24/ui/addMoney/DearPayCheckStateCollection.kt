package app.vip24.ui.addMoney

/**The following method is used to collect the dearpay order-status state's flow.*/
suspend fun DepositMoneyFragment.collectDearPayCheckState() {
    // Suspends while collecting; every emission goes to a collector bound to this fragment.
    viewModel.dearPayCheckState.collect(DearPayCheckCollector(this))
}
