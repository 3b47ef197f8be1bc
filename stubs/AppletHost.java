/*
 * アプレットホスト（ブラウザのプラグインやappletviewer）の代用品。プログラムの一部ではない。
 * Stand-in for the applet host (browser plug-in or appletviewer); no part of the program.
 * This JDK runs no applet host, so this one creates Applet1, hands it an AppletStub whose
 * document base and code base are the class-path folder holding Applet1.class, and whose
 * AppletContext loads images with the AWT Toolkit; then it calls init() and start().
 * The interfaces' other members do nothing.
 */
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Toolkit;
import java.lang.reflect.Proxy;
import java.net.URL;

@SuppressWarnings("removal")
public class AppletHost {
    public static void main(String[] args) throws Exception {
        URL base = new URL(Applet1.class.getResource("Applet1.class"), "./");
        Object host = Proxy.newProxyInstance(AppletHost.class.getClassLoader(),
                new Class<?>[] {AppletStub.class, AppletContext.class}, (proxy, method, margs) -> {
                    switch (method.getName()) {
                        case "getDocumentBase":
                        case "getCodeBase":
                            return base;
                        case "getAppletContext":
                            return proxy;
                        case "getImage":
                            return Toolkit.getDefaultToolkit().getImage((URL) margs[0]);
                        default:
                            return method.getReturnType() == boolean.class ? false : null;
                    }
                });
        Applet1 applet = new Applet1();
        applet.setStub((AppletStub) host);
        applet.init();
        applet.start();
    }
}
