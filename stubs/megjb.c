/* Stand-in for the native library megjb that MyApplication loads: empty, built by gcc during the build. */
