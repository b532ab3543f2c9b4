package scps

import scps.archives.ui.ArchivesFragment

/** The fragment component's entry point that injects the SCP archive screen. */
interface ScpsFragmentInjector {
    fun inject(archivesFragment: ArchivesFragment)
}
