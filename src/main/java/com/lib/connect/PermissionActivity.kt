package com.lib.connect

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.widget.TextView
import androidx.core.app.ActivityCompat
import com.lib.common.component.BaseActivity

/**
 * Asks for one permission on a page of its own (the camera, for the matched screen's video): the
 * extra "key_content" names it. The result is RESULT_OK once it is granted.
 */
class PermissionActivity : BaseActivity(R.layout.match_camera_permission) {

    override fun initView() {
        findViewById<TextView>(R.id.match_permission_allow).setOnClickListener {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), REQUEST_CODE)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != REQUEST_CODE) return
        val granted = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
        setResult(if (granted) Activity.RESULT_OK else Activity.RESULT_CANCELED)
        finish()
    }

    companion object {
        private const val REQUEST_CODE = 1
    }
}
