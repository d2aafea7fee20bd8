package app.vip24.ui.addMoney

/**The following method is used to collect the dearpay order-create state's flow.*/
suspend fun DepositMoneyFragment.collectDearPayCreateState() {
    // Suspends while collecting; every emission goes to a collector bound to this fragment.
    viewModel.dearPayCreateState.collect(DearPayCreateCollector(this))
}
