#!/usr/bin/env bash
# Puts the unpacked AARs' classes on the class path (target/classes), makes R for the app and for every
# AAR package with Debian's aapt, the resource APK and Robolectric's test config.
# Usage: tools/android.sh <target dir>   (run by the Maven build, generate-sources phase)
set -euo pipefail
cd "$(dirname "$0")/.."
T=$1
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
res=(-S src/main/res)
pkgs=()
mkdir -p "$T/classes" "$T/aar"
for f in "$T"/aar-files/*.aar; do
  n=$(basename "$f" .aar)
  if [ ! -d "$T/aar/$n" ]; then
    unzip -qo "$f" -d "$T/aar/$n"
    # aapt v1 reads neither <id>, nor a styleable's format on an android: attribute, nor an id used before it is made
    [ -d "$T/aar/$n/res" ] && find "$T/aar/$n/res" -name '*.xml' -path '*layout*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    [ -d "$T/aar/$n/res" ] && find "$T/aar/$n/res" -name '*.xml' -path '*values*' -exec sed -i -E \
      's/<attr format="[^"]*" name="android:/<attr name="android:/g; s/<id name="([^"]*)" *\/>/<item type="id" name="\1"\/>/g' {} +
  fi
done
for d in "$T"/aar/*/; do
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"
  done
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$p" ] && pkgs+=("$p")
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
mkdir -p "$T/app-src" "$T/test-config/com/android/tools"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" \
  -I "$FRAMEWORK" -J "$T/app-src" -F "$T/app.ap_" \
  --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)"
cat > "$T/test-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/app.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=in.ralrinor.mfauth
PROPS
