#!/bin/bash
# Build step run by Maven at generate-sources: aapt makes R (for the app, its other R packages and each
# AAR that reads its own R) and the resource package target/resources.ap_ that Robolectric loads.
set -e
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/generated-sources/r
RES=(-S src/main/res)
PKGS=com.dravevel.resource.resource.investigation.liaoning:com.dravevel.provider:dravevel.com.widget:dravevel.com.baselib:me.nereo.multi_image_selector
for d in $T/aar/*/; do
  # support-compat is there for ARouter's classes only; its resources are androidx core's under old names
  [ -d "$d/res" ] && [[ $d != */support-compat/ ]] || continue
  # old aapt reads no <id> tag: write it as the item it stands for
  sed -i -E 's#<id name="([^"]*)"[^>]*/>#<item type="id" name="\1"/>#' "$d"/res/values*/*.xml 2>/dev/null || true
  RES+=(-S "$d/res")
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$p" ] && PKGS="$PKGS:$p"
done
aapt package -f -m --auto-add-overlay -J $T/generated-sources/r -M src/main/AndroidManifest.xml "${RES[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$PKGS" -F $T/resources.ap_
