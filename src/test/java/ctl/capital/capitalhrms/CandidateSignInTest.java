package ctl.capital.capitalhrms;

import org.junit.Test;

import ctl.capital.capitalhrms.activity.HomeActivity;
import ctl.capital.capitalhrms.utils.Constants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class CandidateSignInTest extends HrmsTestBase {

    @Test
    public void candidateSignsInWithTheSmsPassword() throws Exception {
        String password = newCandidate("Ravi Kumar", "9876543210");
        HomeActivity home = signInCandidate("9876543210", password);
        assertEquals("Ravi Kumar", home.getSupportActionBar().getTitle());
        assertNotNull(Constants.TOKEN);
    }
}
