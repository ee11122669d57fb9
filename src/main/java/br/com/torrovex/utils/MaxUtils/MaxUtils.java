package br.com.torrovex.utils.MaxUtils;

import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import br.com.torrovex.mobile_copasa.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

public class MaxUtils {
    public static String data = "";

    /**
     * Compares two version names part by part, each part by its leading digits as a number, so
     * "1.10" is after "1.9" and "1.7.3 - PRD" equals "1.7.3". Negative when a is older.
     */
    public static int compareVersions(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            String sa = i < pa.length ? pa[i].replaceAll("\\D.*", "").replaceFirst("^0+", "") : "";
            String sb = i < pb.length ? pb[i].replaceAll("\\D.*", "").replaceFirst("^0+", "") : "";
            if (sa.length() != sb.length()) {
                return sa.length() - sb.length();
            }
            int c = sa.compareTo(sb);
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    /**
     * Shows the HML or development banner from the version name. Sends message 7 to the handler
     * when the installed version is numerically older than the session's current version.
     */
    public static void checkVersionAPP(View view, Handler handler) {
        try {
            UserSessionInfo userSessionInfo = new UserSessionInfo(view.getContext());
            String version = view.getContext().getPackageManager().getPackageInfo(view.getContext().getPackageName(), 0).versionName;

            LinearLayout homologacao = view.findViewById(R.id.homologacao);
            LinearLayout desenvolvimento = view.findViewById(R.id.desenvolvimento);

            if (version.contains("HML")) {
                homologacao.setVisibility(View.VISIBLE);
            } else
                homologacao.setVisibility(View.GONE);

            if (version.contains("DSV") || version.contains("DES")) {
                desenvolvimento.setVisibility(View.VISIBLE);
            } else
                desenvolvimento.setVisibility(View.GONE);

            // This compares the dot-separated components numerically, using each component's
            // leading digits.
            if (compareVersions(version, userSessionInfo.getVersao_atual()) < 0) {
                SimpleDateFormat formato = new SimpleDateFormat("dd/MM/yyyy");

                try {
                    Date dataBloqueio = formato.parse(userSessionInfo.getData_bloqueio());
                    Objects.requireNonNull(dataBloqueio);
                    // If the block date fails to parse, data keeps its earlier value and message 7
                    // is still sent.
                    data = formato.format(dataBloqueio);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Message m = new Message();
                m.what = 7;
                handler.sendMessage(m);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            data = "";
        }
    }
}
