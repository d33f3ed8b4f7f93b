package loginpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.launcher.LauncherUtils
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.view.setting.baselogin.LoginFragment
import com.privovio.godofwealth.view.setting.baselogin.LoginSuccess
import com.privovio.godofwealth.view.setting.root.Page
import com.privovio.godofwealth.view.setting.root.SettingRootActivity

/**
 * The guest's page of the settings (SettingRootActivity, Page.Login). Its login button opens the
 * login library as the app's other screens do (request 100). Once the app has signed the member in
 * (result 111, then onAuthDone), the settings show the member's page.
 */
class LoginLoginPageFragment : LoginFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_login_page, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.login_button).setOnClickListener {
            startActivityForResult(LauncherUtils.createLoginIntent(requireActivity(), LoginSuccess()), 100)
        }
    }

    override fun onAuthDone() {
        val root = activity as? SettingRootActivity ?: return
        if (root.viewModel.userData.isLoggedIn()) {
            root.viewModel.mutablePage.value = Page.Setting
        }
    }
}
