/*
 * Shows a dialog that cannot be dismissed, downloads the document named in its navigation
 * arguments into app-private storage, and then either sends the file's content URI to a listener
 * or opens it in another app. onViewCreated reads the arguments, builds the target file and
 * launches a coroutine on lifecycleScope. That coroutine calls IDownloader.download, which returns
 * an Either. On success, a FileProvider URI is built for the file. Every path, including an
 * unparseable URL and a failed download, ends with navigateUp, so the dialog always closes itself.
 */
package com.ixvolin.taskedin.presentation.downloader

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import arrow.core.Either
import com.ixvolin.taskedin.Communication
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.data.source.remote.IDownloader
import kotlinx.coroutines.launch
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import org.koin.android.ext.android.inject
import java.io.File

class DownloaderFragment : DialogFragment(R.layout.downloader_fragment) {

    /**
     * Built lazily from the fragment's arguments the first time it is read.
     */
    private val navArgs by navArgs<DownloaderFragmentArgs>()
    private val downloader by inject<IDownloader>()
    private val communication by inject<Communication>()

    companion object {
        // Key under which the file's content URI is sent when the caller asked not to open the
        // file.
        const val DOWNLOAD_FILE_COMMUNICATION_KEY = "DOWNLOAD_FILE_COMMUNICATION_KEY"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back presses and outside touches cannot close the dialog, so only the navigateUp calls
        // below dismiss it.
        isCancelable = false
        requireView().findViewById<TextView>(R.id.loadingLabel).text = navArgs.loadingMessage

        val path = File(requireContext().filesDir, navArgs.filePath)
        val fileName = navArgs.documentUrl.substringAfterLast("/")
        val file = File(path, fileName)

        lifecycleScope.launch {

            // A URL that OkHttp cannot parse closes the dialog without any toast and skips the
            // download.
            val requestUrl = navArgs.documentUrl.toHttpUrlOrNull() ?: run {
                findNavController().navigateUp()
                return@launch
            }

            // Only Right versus Left matters here. The value inside either side is ignored.
            when (downloader.download(requestUrl, file)) {
                is Either.Right -> {
                    val context = requireContext()
                    // The authority packageName + ".provider" has to match a FileProvider declared
                    // for the app, or getUriForFile throws.
                    val fileUri =
                        FileProvider.getUriForFile(
                            requireContext(),
                            context.packageName + ".provider",
                            file
                        )
                    // With openDownloadedFile false, the URI is handed to whoever listens on
                    // DOWNLOAD_FILE_COMMUNICATION_KEY and nothing is opened.
                    if (navArgs.openDownloadedFile.not()) {
                        communication.send(
                            DOWNLOAD_FILE_COMMUNICATION_KEY,
                            fileUri
                        )
                        findNavController().navigateUp()
                    } else {
                        val intent = Intent(Intent.ACTION_VIEW)
                        // The MIME type is looked up from the file extension, for example "pdf"
                        // gives "application/pdf". An unknown extension gives null.
                        intent.setDataAndType(
                            fileUri,
                            MimeTypeMap.getSingleton()
                                .getMimeTypeFromExtension(file.extension)
                        )
                        // Lets the receiving app read the content URI, which it could not
                        // otherwise access.
                        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION

                        findNavController().navigateUp()

                        // A null result means no installed app handles this URI and type, so a
                        // toast is shown instead of starting the activity.
                        if (intent.resolveActivity(requireContext().packageManager) != null) {
                            startActivity(intent)
                        } else {
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.no_app_found_to_open_this_file),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                }

                is Either.Left -> {
                    // Download failure: the user is told, then the dialog closes.
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.could_not_download_the_file),
                        Toast.LENGTH_LONG
                    ).show()

                    findNavController().navigateUp()
                }
            }
        }
    }
}
