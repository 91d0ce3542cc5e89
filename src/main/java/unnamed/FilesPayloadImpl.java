/*
 * Value type for a list of file entries and a nullable org id; equality, hashing and text all use
 * both fields.
 */
package unnamed;

import java.util.List;

public final class FilesPayloadImpl extends ReportModel.ReportPayload {
	public final List<ReportModel.ReportPayload.FileEntry> files;
	public final String orgId;

	public FilesPayloadImpl(List<ReportModel.ReportPayload.FileEntry> files, String orgId) {
		super();
		this.files = files;
		this.orgId = orgId;
	}

	@Override
	public final List<ReportModel.ReportPayload.FileEntry> getFiles() {
		return this.files;
	}

	@Override
	public final String getOrgId() {
		return this.orgId;
	}

	@Override
	public final boolean equals(Object other) {
		if (other != this) {
			// Comparison goes through the ReportPayload getters, so any ReportPayload with equal
			// files and org id matches, not just this class. A null org id equals only another
			// null.
			if (other instanceof ReportModel.ReportPayload) {
				ReportModel.ReportPayload payload = (ReportModel.ReportPayload) other;
				if (this.files.equals(payload.getFiles())) {
					String ownOrgId = this.orgId;
					if (ownOrgId == null ? payload.getOrgId() == null : ownOrgId.equals(payload.getOrgId())) {
						return true;
					}
				}
			}

			return false;
		}

		return true;
	}

	@Override
	public final int hashCode() {
		// An empty files list hashes to 1, so this gives (1 ^ 1000003) * 1000003 = 1000002 *
		// 1000003, wrapping in int. The org id hash, or 0 when it is null, is then XORed in.
		int hash = (this.files.hashCode() ^ 1000003) * 1000003;
		String ownOrgId = this.orgId;
		return (ownOrgId == null ? 0 : ownOrgId.hashCode()) ^ hash;
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder("FilesPayload{files=");
		builder.append(this.files);
		builder.append(", orgId=");
		return StringBuilderHelper.finish(this.orgId, "}", builder);
	}
}
