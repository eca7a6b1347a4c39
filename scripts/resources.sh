#!/usr/bin/env bash
# Resource step of the build (run by Maven in generate-sources): unpacks the AARs that
# copy-dependencies put in target/aars, puts their classes in target/classes, and runs Debian's
# aapt once over the app's resources and the libraries' values to make every R class and
# target/resources.ap_, which Robolectric reads through test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
rm -rf "$T/aar-unpacked" "$T/generated-sources/r"
mkdir -p "$T/aar-unpacked" "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
res_args=()
packages=()
for aar in "$T"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar-unpacked/$name"
  mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then
    unzip -qo "$dir/classes.jar" -d "$T/classes" -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]  # 11: only META-INF inside
    # Kotlin finds top-level functions (viewModelScope, immersionBar { }) through the module files.
    unzip -qo "$dir/classes.jar" 'META-INF/*.kotlin_module' -d "$T/classes" 2>/dev/null || [ $? -eq 11 ]
  fi
  values="$dir/res/values/values.xml"
  if [ -f "$values" ]; then
    mkdir -p "$dir/res-fixed/values"
    sed -e 's|<id name="\([^"]*\)"/>|<item name="\1" type="id"/>|g' -e '/lStar/d' -e 's|parent="Theme.AppCompat[^"]*"|parent="@android:style/Theme.Material.Light.NoActionBar"|' "$values" > "$dir/res-fixed/values/values.xml"
    res_args+=(-S "$dir/res-fixed")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done
extra=$(IFS=:; echo "${packages[*]}"):com.cssq.ad:com.cssq.base:com.qq.e
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
root=$(pwd)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$root/$T/resources.ap_
android_custom_package=com.hkfynfc.transit
PROPS
