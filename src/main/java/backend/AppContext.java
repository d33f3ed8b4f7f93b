package backend;

import com.privovio.backend2.base.model.request.AccessToken;
import com.privovio.backend2.base.model.request.IdentityToken;
import com.privovio.backend2.base.model.setting.Platform;
import com.privovio.backend2.base.model.setting.backend.BackendSetting;
import com.privovio.backend2.base.model.setting.jwt.JwtSetting;

/**
 * The app-wide store of the backend setting (server URL, app id, client id, platform) and of the
 * member's tokens. Every value lives in the component's BackendSetting and JwtSetting (kept in
 * shared preferences), so nothing here is cached and a change is seen by the next call.
 */
public final class AppContext {

    private final BackendComponent backendComponent;

    public AppContext(BackendComponent backendComponent) {
        this.backendComponent = backendComponent;
    }

    /** The server URL, app id, client id and platform; callers name it serverConfig or appSetting. */
    public BackendSetting getServerConfig() {
        return backendComponent.backendSetting;
    }

    public BackendSetting getAppSetting() {
        return backendComponent.backendSetting;
    }

    public int getAppId() {
        return getServerConfig().getAppId();
    }

    /** The authorization subject of this app's own product is the app id. */
    public long getSubjectId() {
        return getAppId();
    }

    public String getClientId() {
        return getServerConfig().getClientId();
    }

    public Platform getPlatform() {
        return getServerConfig().getPlatform();
    }

    /** The device's first non-loopback IPv4 address, sent in the api-log header; empty when none. */
    public String getIpAddress() {
        try {
            for (java.net.NetworkInterface networkInterface : java.util.Collections.list(java.net.NetworkInterface.getNetworkInterfaces())) {
                for (java.net.InetAddress address : java.util.Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof java.net.Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (java.net.SocketException | NullPointerException e) {
            return "";
        }
        return "";
    }

    private JwtSetting jwt() {
        return backendComponent.jwtSetting;
    }

    /** The raw access token (a JWT) as sent after "Bearer ". */
    public String getAccessToken() {
        return jwt().getAccessToken();
    }

    public void setAccessToken(AccessToken accessToken) {
        jwt().setAccessToken(accessToken.getToken());
    }

    public AccessToken getToken() {
        return new AccessToken(getAccessToken());
    }

    public IdentityToken getIdentityToken() {
        return new IdentityToken(jwt().getIdentityToken());
    }

    public void setIdentityToken(IdentityToken identityToken) {
        jwt().setIdentityToken(identityToken.getToken());
    }

    public String getRefreshToken() {
        return jwt().getRefreshToken();
    }

    public void setRefreshToken(String refreshToken) {
        jwt().setRefreshToken(refreshToken);
    }

    /** The member named by the stored identity token. */
    public MemberInfo getMemberInfo() {
        return new MemberInfo(getIdentityToken());
    }

    public MemberInfo session() {
        return getMemberInfo();
    }

    /** The signed-in member's id; empty when no member is signed in. */
    public String loginInfo() {
        return getMemberInfo().getMemberId();
    }

    public String info() {
        return loginInfo();
    }

    /** The member claims of an identity token. */
    public static final class MemberInfo {
        private final IdentityToken identityToken;

        MemberInfo(IdentityToken identityToken) {
            this.identityToken = identityToken;
        }

        public String getMemberId() {
            return identityToken.getMemberId();
        }

        public String getMemberGuid() {
            return identityToken.getMemberGuid();
        }

        public boolean getIsNewUser() {
            return identityToken.isNewUser();
        }
    }
}
