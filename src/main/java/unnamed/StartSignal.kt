package unnamed

/** The default callback of InstallViewModel.start: called once the build is started, does nothing. */
class StartSignal(val kind: Int) : () -> Unit {
  override fun invoke() {}
}
