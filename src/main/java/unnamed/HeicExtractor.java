/*
 * Reads top-level atoms from the input in a loop driven by state. State 0 reads a header, 1 skips
 * a non-meta atom, and 2 announces an image/heic track and builds a sub-reader over the meta atom.
 * State 3 hands every later read to that sub-reader, and 4 ends. zzc must supply extractorOutput
 * before zzd runs out of input, since the end path requires it non-null. zze resets to state 0 at
 * position 0 and otherwise forwards seeks only while delegating.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzagh;
import com.google.android.gms.internal.ads.zzagi;
import com.google.android.gms.internal.ads.zzagk;
import com.google.android.gms.internal.ads.zzahh;
import com.google.android.gms.internal.ads.zzahj;
import com.google.android.gms.internal.ads.zzahp;
import com.google.android.gms.internal.ads.zzahr;
import com.google.android.gms.internal.ads.zzaht;
import com.google.android.gms.internal.ads.zzaji;
import com.google.android.gms.internal.ads.zzamp;
import com.google.android.gms.internal.ads.zzanx;
import com.google.android.gms.internal.ads.zzap;
import com.google.android.gms.internal.ads.zzeu;
import com.google.android.gms.internal.ads.zzt;

import java.util.Objects;

public final class HeicExtractor implements zzagh {
	public int atomType;
	public long atomSize;
	public int headerBytesRead;
	public final zzeu scratch = new zzeu(16);
	public long metaOffset = -1;
	public zzamp sampleReader;
	public int state = 0; // initial
	public zzagk extractorOutput;
	public zzagi input;
	public zzahp chunkReader;

	@Override
	public boolean zza(zzagi input) {
		return snf.a(input, true);
	}

	@Override
	public void zzc(zzagk output) {
		this.extractorOutput = output;
	}

	@Override
	public int zzd(zzagi input, zzahh seekMap) {
		// Cases that break go back to the switch. Returns happen only at end of input, on a
		// refused sub-reader, during delegation, and in the done state.
		while (true) {
			switch (this.state) {
				case 0: { // initial
					// Read the atom header
					if (headerBytesRead == 0) {
						if (!input.zzb(this.scratch.zzi(), 0, 8, true)) {
							zzagk output = this.extractorOutput;
							Objects.requireNonNull(output);

							extractorOutput.zzv();
							extractorOutput.zzw(new zzahj(-9223372036854775807L, 0L));

							// no data
							state = 4;
							return -1;
						}
						// A nonzero headerBytesRead means this header is already parsed, so
						// re-entering state 0 does not read it again.
						headerBytesRead = 8;
						scratch.zzh(0);
						atomSize = scratch.zzz();
						atomType = scratch.zzB();
					}
					long atomSize = this.atomSize;
					if (atomSize == 1) {
						// The extended atom size is present.
						input.zzc(scratch.zzi(), 8, 8);
						// With the extended size the header is 16 bytes, and each offset and
						// length below subtracts that header size.
						headerBytesRead += 8;
						atomSize = scratch.zzJ();
						this.atomSize = atomSize;
					}
					if (atomType == 1836086884) { // "meta"
						metaOffset = input.zzn();
						// Example: a meta atom of size 200 with an 8-byte header gives a length of
						// 192 and a start of metaOffset minus 8.
						final zzaji seekPoints = new zzaji(
								0,
								metaOffset - headerBytesRead,
								-9223372036854775807L,
								metaOffset,
								atomSize - headerBytesRead
						);

						zzaht track = extractorOutput.zzs(1024, 4);

						zzt heicFormat = new zzt().zzn("image/heic").zzl(new zzap(-9223372036854775807L, seekPoints)).zzQ();
						track.zzA(heicFormat);
						state = 2; // read sub
					} else {
						state = 1; // skip entire atom
					}
					break;
				}
				case 1: { // skip entire atom
					// Skips the rest of the atom: size 100 with an 8-byte header skips 92 bytes,
					// then reading resumes at the next header.
					input.zzf((int) (atomSize - headerBytesRead));
					headerBytesRead = 0;
					state = 0; // initial
					break;
				}
				case 2: { // read sub
					if (sampleReader == null) {
						// Created once and kept until zze at position 0 or zzf clears it.
						sampleReader = new zzamp(zzanx.zza, 8);
					}

					chunkReader = new zzahp(input, metaOffset);
					// If the sub-reader refuses the data at metaOffset, the output is ended the
					// same way as on an empty input and parsing stops.
					if (!sampleReader.zza(chunkReader)) {
						zzagk output = this.extractorOutput;
						Objects.requireNonNull(output);

						extractorOutput.zzv();
						extractorOutput.zzw(new zzahj(-9223372036854775807L, 0L));

						state = 4;
						return -1;
					}
					sampleReader.zzc(new zzahr(metaOffset, Objects.requireNonNull(extractorOutput)));
					state = 3; // delegate to the sub-reader
					break;
				}
				case 3: { // delegate to the sub-reader
					// The wrapper is bound to one input object, so a different input passed to zzd
					// gets a fresh wrapper at the same metaOffset.
					if (chunkReader == null || input != this.input) {
						this.input = input;
						chunkReader = new zzahp(input, metaOffset);
					}

					sampleReader.getClass();
					int res = sampleReader.zzd(chunkReader, seekMap);
					if (res == 1) {
						// Example: with metaOffset 1000, a sub-reader that sets seekMap.zza to 40
						// returns 1040 to the caller.
						seekMap.zza += metaOffset;
					}
					return res;
				}
				case 4: { // done
					return -1;
				}
				default: {
					return -1;
				}
			}
		}
	}

	@Override
	public void zze(long position, long timeUs) {
		// Position 0 restarts from the first header and drops the sub-reader. Any other position
		// matters only in state 3; in other states it is ignored.
		if (position == 0) {
			this.state = 0; // initial
			this.headerBytesRead = 0;
			this.metaOffset = -1;

			if (sampleReader != null) {
				sampleReader = null;
			}
		} else if (state == 3) { // delegate to the sub-reader
			sampleReader.getClass();
			sampleReader.zze(position, timeUs);
		}
	}

	@Override
	public void zzf() {
		if (sampleReader != null) {
			sampleReader = null;
		}
	}
}
