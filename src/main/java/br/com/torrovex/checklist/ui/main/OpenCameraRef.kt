/*
 * Hands each path string to MainViewModel.openCamera.
 */
package br.com.torrovex.checklist.ui.main

class OpenCameraRef(
    private val viewModel: MainViewModel
) : (String) -> Unit {
    override fun invoke(path: String) {
        viewModel.openCamera(path)
    }
}
