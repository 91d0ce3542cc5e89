/*
 * Final class that joins zzxt with the zzxp interface and adds no members.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzxp;
import com.google.android.gms.internal.measurement.zzxt;

public final class MeasurementConfigImpl extends zzxt implements zzxp {}
