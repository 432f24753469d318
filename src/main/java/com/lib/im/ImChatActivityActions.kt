package com.lib.im

import android.net.Uri
import android.view.View
import android.widget.PopupMenu
import androidx.lifecycle.lifecycleScope
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import router.Routes

/** The picker gives a content uri: the picture is copied into the cache, where it is read by path. */
internal fun ImChatActivity.onImagePicked(uri: Uri) {
    lifecycleScope.launch {
        val path = withContext(Dispatchers.IO) {
            runCatching {
                val file = File(File(cacheDir, "im_picked").apply { mkdirs() }, "${System.currentTimeMillis()}")
                contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
                file.path
            }.getOrNull()
        } ?: return@launch
        observePath(path)
    }
}

/** A picture the picker returned is sent like any other (setListenerImage). */
internal suspend fun ImChatActivity.payPathBlock(path: String) {
    setListenerImage(path)
}

/** The conversation's menu: block, report and delete are ImChatEventHandler's branches 6, 8 and 7. */
internal fun ImChatActivity.showMoreMenu(anchor: View) {
    val menu = PopupMenu(this, anchor)
    menu.menu.add(0, 6, 0, R.string.chat_block)
    menu.menu.add(0, 8, 1, R.string.chat_report)
    menu.menu.add(0, 7, 2, R.string.chat_delete)
    menu.setOnMenuItemClickListener { item ->
        val handler = ImChatEventHandler(this, item.itemId)
        // Branch 8 puts the partner on the report page's route.
        if (item.itemId == 8) Routes.open("/me/report", "im", handler) else handler(null)
        true
    }
    menu.show()
}
