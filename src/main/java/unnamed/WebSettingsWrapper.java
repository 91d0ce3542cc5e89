/*
 * Forwards a few WebView settings calls to a WebSettingsBoundaryInterface, passing arguments
 * through and returning results unchanged.
 */
package unnamed;

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;

public class WebSettingsWrapper 
{
    public final WebSettingsBoundaryInterface settings;

    public WebSettingsWrapper(WebSettingsBoundaryInterface settings) 
    {
        this.settings = settings;
    }

    public boolean isSafeBrowsingEnabled() 
    {
        return settings.getSafeBrowsingEnabled();
    }

    public void setAlgorithmicDarkeningAllowed(boolean allow)
    {
        settings.setAlgorithmicDarkeningAllowed(allow);
    }

    /**
     * Both int arguments here are passed on without any range check.
     */
    public void setForceDark(int forceDark)
    {
        settings.setForceDark(forceDark);
    }

    public void setForceDarkBehavior(int behavior)
    {
        settings.setForceDarkBehavior(behavior);
    }
}
