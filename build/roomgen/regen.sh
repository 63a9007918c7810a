#!/bin/bash
# Regenerates the app database's Room *_Impl classes (AppDataBase_Impl and the DAOs' _Impl, checked
# in under src/main/java like ChatDatabase_Impl) with room-compiler 2.4.2 through kapt of Kotlin
# 1.6.21, whose metadata room 2.4.2 reads. Run after changing an entity, a DAO or AppDataBase.
set -e
ROOT=$(cd "$(dirname "$0")/../.." && pwd)
WORK=$ROOT/build/roomgen/target/work
rm -rf "$WORK" && mkdir -p "$WORK/src/main/kotlin" && cp "$ROOT/build/roomgen/pom.xml" "$WORK/"
cd "$ROOT/src/main/java"
for f in com/ixvolin/taskedin/di/AppDataBase.kt com/ixvolin/taskedin/LocalDateTimeRoomAdapter.kt \
  com/ixvolin/taskedin/SyncStateRoomAdapter.kt com/ixvolin/taskedin/data/source/local/dao/*.kt \
  com/ixvolin/taskedin/data/source/local/entites/*.kt com/ixvolin/taskedin/presentation/chat/unread_messages/*.kt \
  com/ixvolin/taskedin/presentation/screens/countries/Country.kt com/ixvolin/taskedin/presentation/screens/countries/CountriesDao.kt; do
  mkdir -p "$WORK/src/main/kotlin/$(dirname $f)"; cp $f "$WORK/src/main/kotlin/$f"; done
cd "$WORK" && mvn -B -q kotlin:kapt@kapt 2>&1 | grep -E 'ERROR' | head -20 || true
cd target/generated-sources/kapt/compile
for f in $(find . -name '*_Impl.java'); do cp $f "$ROOT/src/main/java/$f"; done
echo regenerated
